/*
 * Tests that the shared UI components compose and react to a click. KitActivity nests them as
 * appTheme, then card, then a body with a header, a text showing the static click count and a
 * button that increments that count. The test finds the texts, clicks the button and checks that
 * both the count and the shown text went from 0 to 1.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ComposeHost;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shared UI kit runs on the Compose runtime: decompiled Java composables (appTheme, card,
 * sectionHeader, bodyText, actionButton) composed by an activity's setContent, as screens call them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiComponentsTest {
    /**
     * Static so that both the composition in KitActivity and the test can read it; it starts at 0
     * when the class loads.
     */
    static final MutableState<Integer> clicks = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    public static class KitActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            E4.f_2 body = (scope, c, changed) -> {
                D0.p_2 composer = (D0.p_2) c;
                UiComponents.sectionHeader("Pista", null, null, composer, 6, 6);
                // Reading `clicks` inside composition subscribes this body to it, so the setValue
                // in onClick recomposes the text.
                UiComponents.bodyText("Cliques: " + clicks.getValue(), 0L, composer, 0, 2);
                E4.a_2 onClick = () -> {
                    clicks.setValue(clicks.getValue() + 1);
                    return kotlin.Unit.INSTANCE;
                };
                // onClick is the only writer of `clicks`, adding 1 on each press.
                UiComponents.actionButton("Gravar", P0.m_2.a, false, true, true, onClick, composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            E4.e_2 screen = (c, changed) -> {
                D0.p_2 composer = (D0.p_2) c;
                // card takes the body as its content, and appTheme below takes the card screen as
                // its content.
                UiComponents.card(P0.m_2.a, null, null, new L0.a_2(2, body, true), composer, 0, 6);
                return kotlin.Unit.INSTANCE;
            };
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                UiComponents.appTheme(new L0.a_2(3, screen, true), (D0.p_2) c, 6);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    @Test
    public void kitShowsTextsAndButtonClickRecomposes() {
        KitActivity activity = Robolectric.buildActivity(KitActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        assertNotNull("the activity called setContent", host);
        host.frame();
        // Compared ignoring case, because the header may draw its text in another case.
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.equalsIgnoreCase("Pista")));
        assertTrue(host.texts().contains("Cliques: 0"));

        // The label is looked up ignoring case and falls back to "Gravar", so the click targets
        // the text exactly as drawn.
        String label = host.texts().stream().filter(t -> t.equalsIgnoreCase("Gravar")).findFirst().orElse("Gravar");
        host.clickText(label);
        assertEquals(Integer.valueOf(1), clicks.getValue());
        // The new count is visible after the click, which shows that reading the state in
        // composition triggered a recomposition.
        assertTrue(host.texts().toString(), host.texts().contains("Cliques: 1"));
    }
}
