/*
 * Composable content lambdas that pick their body from the variant fixed at construction. Most
 * variants draw a button label that switches between a sending text and an idle text according to
 * the shared state. Variants 3 and 4 draw a weighted action button whose flag depends on whether
 * that state holds a pair. Variant 5 draws a titled simulation box whose action row nests a
 * variant 4 instance over the same state. The state's value type must therefore match the variant:
 * Boolean for 0, 1, 2 and the default; a pair or null for 3, 4 and 5; and whatever isSubmitting
 * accepts for 6.
 */
package app.ui3;

import app.telemetry.DefaultValueProvider;
import checks.Intrinsics;
import core.Pair2;
import core.Unit;
import fonts.TextWeights;
import functions.Action;
import functions.ContentFunction3;
import lambdas.ComposableLambdas;
import layout.ButtonScope;
import layout.ColumnScope;
import app.tasks.BasicText;
import modifier.ContentLambda;
import modifier.ModifierFactory;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;
import util.FileIo;

public final class ButtonLabelLambda2 implements ContentFunction3 {
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 6 falls to the default, which
     * renders the same label pair as variants 0 and 2.
     */
    public final int variant;
    /**
     * Read on every run, so a change to its value makes the label or button render again. A value
     * type that does not fit the variant fails at the cast with ClassCastException.
     */
    public final MutableState sendingState;

    public ButtonLabelLambda2(MutableState sendingState, int variant) {
        this.variant = variant;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object $this$TextButton, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i = ((Number) changed).intValue();
        switch (this.variant) {
            case 0: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Skips only when the flags report unchanged inputs and the composer allows
                // skipping. Otherwise the label is emitted again with the current state.
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BasicText.render(((Boolean) this.sendingState.getValue()).booleanValue() ? "Mandando..." : "Mandar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BasicText.render(((Boolean) this.sendingState.getValue()).booleanValue() ? "Criando…" : "Criar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BasicText.render(((Boolean) this.sendingState.getValue()).booleanValue() ? "Mandando..." : "Mandar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Acoes");
                // When the caller left the scope's change bits unset, they are filled in by asking
                // the composer whether the scope differs from the last run, so the skip test below
                // sees an accurate value.
                if ((i & 6) == 0) {
                    i |= composer2.changed(buttonScope) ? 4 : 2;
                }
                if ((i & 19) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The button takes the full remaining share of the row, with weight 1 and fill
                    // on.
                    ContentLambda weight = buttonScope.weight(ModifierFactory.INSTANCE, 1.0f, true);
                    // The flag handed to the button is true exactly while the state holds no pair.
                    boolean z = ((Pair2) this.sendingState.getValue()) == null;
                    // The click action is built on the first run and then reused on every
                    // recomposition, because no key invalidates it. The replaceable group keeps
                    // this remembered slot apart from the other branches.
                    composer2.startReplaceableGroup(-32086797);
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new DefaultValueProvider(25);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    composer2.endReplaceableGroup(false);
                    UiComponents.actionButton("Testar sem o carro", (P0.p_2) weight, false, false, z, action, composer2, 196614, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Acoes");
                if ((i & 6) == 0) {
                    i |= composer2.changed(buttonScope) ? 4 : 2;
                }
                if ((i & 19) == 18 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ContentLambda weight2 = buttonScope.weight(ModifierFactory.INSTANCE, 1.0f, true);
                    boolean z2 = ((Pair2) this.sendingState.getValue()) == null;
                    composer2.startReplaceableGroup(-333178573);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == ComposerConstants.Empty) {
                        rememberedValue2 = new DefaultValueProvider(26);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Action action2 = (Action) rememberedValue2;
                    composer2.endReplaceableGroup(false);
                    UiComponents.actionButton("Parar a simulação", (P0.p_2) weight2, false, false, z2, action2, composer2, 196614, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // This variant alone needs a ColumnScope receiver; passing a ButtonScope here
                // fails at the cast.
                ColumnScope columnScope = (ColumnScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(columnScope, "$this$Caixa");
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BasicText.render("SIMULAÇÃO", null, ChartColors.sectionTitle, FileIo.sp(15), TextWeights.strong, null, FileIo.em(1.2d), null, 0L, 0, false, 0, 0, null, composer2, 12782598, 0, 130898);
                    UiComponents.bodyText("As ECUs são de mentira e respondem como o arquivo diz: dá para ver cada opção e gravar sem o carro. Nada vai para o carro. O valor em uso é o gravado em cada ECU (as regras do patch, como as ECUs iguais, não entram).", 0L, composer2, 6, 2);
                    // The nested row content is a variant 4 instance over the same state, so this
                    // variant inherits the rule that the state holds a pair or null.
                    UiComponents.actionsRow(ComposableLambdas.composableLambda(1220318642, new ButtonLabelLambda2(this.sendingState, 4), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Unlike the other label variants, the sending check goes through
                    // FileIo.isSubmitting instead of a direct Boolean cast.
                    BasicText.render(FileIo.isSubmitting(this.sendingState) ? "Mandando…" : "Mandar para a moderação", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) $this$TextButton;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BasicText.render(((Boolean) this.sendingState.getValue()).booleanValue() ? "Mandando..." : "Mandar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
