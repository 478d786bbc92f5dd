/*
 * Draws the recording settings panel as one composable lambda: a title row with a toggle bound to
 * cameraPermissionGranted, then a branch on that flag and on cameraPermissionRequested. When the
 * flag is true and the request state is false, a warning shows with a button that opens app
 * settings or asks for permissions. When both are true, a camera picker, a quality selector, a
 * sound toggle, a preview and status texts follow. All UI state lives in MutableValueState fields
 * supplied by the caller, read on each composition and handed to remembered callback objects that
 * change them. Node and group starts and ends are paired by hand and must balance on every path.
 */
package app.ui3;

import app.telemetry.ModeSwitcher;

import android.content.Context;


import app.camera.CameraOption;
import app.camera.CameraViewModel;
import app.camera.RecorderState;
import app.capture.CaptureHelpers;
import app.session2.SessionActionTask;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import compose.ComposeSupport;
import font.TextWeight;
import graphics.ColorValue;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicyFactory;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import material.Menus;
import material.Texts;
import measure.LayoutPolicy;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Materializer;
import modifier.UiModifier;
import modifier.VerticalAlignment;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import runtime.ComposeSlot;
import runtime.ComposeUtils;
import runtime.MutableValueState;
import runtime.ReadableState;
import runtime.SlotComposer;
import style.TextAlignment;
import ui.util.LauncherCallbackHolder;
import units.Units;

import java.util.Iterator;
import java.util.List;

// Conteúdo do painel da gravação: vídeo (com a permissão da câmera), escolha da câmera, qualidade
// (720p/1080p/4K), som e preview da câmera.
public final class RecordingScreenContent implements Function3 {
	public final Context context;
	/**
	 * Captured by the video and sound toggle callbacks and by the permission request action, so a
	 * new instance rebuilds those callbacks.
	 */
	public final LauncherCallbackHolder launcher;
	/**
	 * Supplies cameraViewModel, used both as the camera fallback and for the preview, and is
	 * captured by the toggle and quality callbacks.
	 */
	public final AppController controller;
	// Preferências do app; daqui se lê a câmera escolhida.
	public final AppPreferences settings;
	/**
	 * Read as a Boolean: it drives the title-row toggle and decides whether the camera section is
	 * drawn at all.
	 */
	public final MutableValueState cameraPermissionGranted;
	public final MutableValueState cameraPermissionRequested;
	public final MutableValueState micPermissionGranted;
	public final MutableValueState showCameraOpenSettings;
	public final MutableValueState cameraList;
	/**
	 * Read here as a Boolean and used as the open flag of the camera dropdown menu.
	 */
	public final MutableValueState selectedCameraState;
	public final MutableValueState qualityState;
	public final MutableValueState showPreview;
	/**
	 * Holds a RecorderState whose erro text, when non-empty, is shown in the error color.
	 */
	public final MutableValueState statusMessage;

	public RecordingScreenContent(Context context, LauncherCallbackHolder launcher,
	                              AppController controller, AppPreferences settings,
	                              MutableValueState cameraPermissionGranted, MutableValueState cameraPermissionRequested,
	                              MutableValueState micPermissionGranted, MutableValueState showCameraOpenSettings,
	                              MutableValueState cameraList, MutableValueState selectedCameraState,
	                              MutableValueState qualityState, MutableValueState showPreview,
	                              MutableValueState statusMessage) {
		this.context = context;
		this.launcher = launcher;
		this.controller = controller;
		this.settings = settings;
		this.cameraPermissionGranted = cameraPermissionGranted;
		this.cameraPermissionRequested = cameraPermissionRequested;
		this.micPermissionGranted = micPermissionGranted;
		this.showCameraOpenSettings = showCameraOpenSettings;
		this.cameraList = cameraList;
		this.selectedCameraState = selectedCameraState;
		this.qualityState = qualityState;
		this.showPreview = showPreview;
		this.statusMessage = statusMessage;
	}

	@Override public Object invoke(Object receiver, Object composer, Object changed) {
		SlotComposer composer2 = (SlotComposer) composer;
		int changed2 = ((Number) changed).intValue();
		// Bit 4 set with bit 0 clear means the caller reports no change; only then, and only while
		// the composer is skipping, is the whole body skipped.
		if ((changed2 & 17) != 16 || !composer2.isSkipping()) {
			VerticalAlignment centerVertically = Alignments.centerVertically;
			EmptyModifier baseModifier = EmptyModifier.INSTANCE;
			// Linha do título com o switch do vídeo
			RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer2, 48);
			int keyHash = composer2.compoundKeyHash;
			ComposeSlot locals = composer2.currentLocals();
			UiModifier materialized = Materializer.materialize(composer2, baseModifier);
			NodeConstructor nodeConstructor = NodeOps.create;
			// Each layout node is emitted in the same order: start a reusable node, create it when
			// inserting or reuse the existing one, then set measure policy, locals, key hash and
			// modifier; each is later closed with end(true).
			composer2.startReusableNode();
			if (composer2.inserting) {
				composer2.createNode(nodeConstructor);
			} else {
				composer2.useNode();
			}
			NodeSetter nodeSetter = NodeOps.setMeasurePolicy;
			ComposeUtils.set(composer2, nodeSetter, rowPolicy);
			NodeSetter setter = NodeOps.setLocals;
			ComposeUtils.set(composer2, setter, locals);
			NodeSetter nodeSetter2 = NodeOps.setKeyHash;
			// The key hash is written only on insert or when the slot's remembered value differs
			// from it, so unchanged nodes skip that update.
			if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
				ComposeSupport.updateCompositeKeyHash(keyHash, composer2, keyHash, nodeSetter2);
			}
			NodeSetter nodeSetter3 = NodeOps.setModifier;
			ComposeUtils.set(composer2, nodeSetter3, materialized);
			RowWeights rowScope = RowWeights.INSTANCE;
			// Weight 1 with fill true gives the title column all the row width left after the
			// toggle.
			UiModifier weighted = rowScope.weight(baseModifier, 1.0f, true);
			ColumnPolicy columnPolicy = ColumnMeasurePolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composer2, 0);
			int keyHash2 = composer2.compoundKeyHash;
			ComposeSlot locals2 = composer2.currentLocals();
			UiModifier materialized2 = Materializer.materialize(composer2, weighted);
			composer2.startReusableNode();
			if (composer2.inserting) {
				composer2.createNode(nodeConstructor);
			} else {
				composer2.useNode();
			}
			ComposeUtils.set(composer2, nodeSetter, columnPolicy);
			ComposeUtils.set(composer2, setter, locals2);
			if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
				ComposeSupport.updateCompositeKeyHash(keyHash2, composer2, keyHash2, nodeSetter2);
			}
			ComposeUtils.set(composer2, nodeSetter3, materialized2);
			UiComponents.sectionTitle("Vídeo da sessão", 0L, composer2, 6, 2);
			// Closes only the title column; the row stays open for the toggle and is closed inside
			// the endAndRead call below.
			composer2.end(true);
			MutableValueState cameraGrantedState = this.cameraPermissionGranted;
			boolean cameraGranted = ((Boolean) cameraGrantedState.getValue()).booleanValue();
			composer2.startReplaceGroup(1998092254);
			// The changedInstance results are joined with a non-short-circuit OR so every call
			// runs and consumes its slot; with short-circuit OR a true result would skip later
			// calls and shift the slot order.
			boolean settingsChanged = composer2.changedInstance(this.settings);
			boolean controllerChanged = settingsChanged | composer2.changedInstance(this.controller);
			boolean contextChanged = controllerChanged | composer2.changedInstance(this.context);
			boolean launcherChanged = contextChanged | composer2.changedInstance(this.launcher);
			Object val = composer2.rememberedValue();
			Object empty = runtime.ComposerConstants.EMPTY;
			// The callback is rebuilt when any captured instance changed or the slot is still
			// EMPTY on first composition; otherwise the stored one is reused.
			if (launcherChanged || val == empty) {
				Function1 valueCallback = new ResultHandler(this.settings, this.controller,
						this.launcher, cameraGrantedState, this.cameraPermissionRequested,
						this.micPermissionGranted, this.context, 2);
				composer2.updateRememberedValue(valueCallback);
				val = valueCallback;
			}
			Function1 valueCallback2 = (Function1) val;
			composer2.end(false);
			androidx.compose.material3.a_2.a(cameraGranted, valueCallback2, null, false, null, composer2, 0, 124);
			// Reads the same state as cameraGranted, after the toggle has been emitted; both
			// branches below begin by closing one group with end(false).
			boolean videoOn = ((Boolean) ComposeSupport.endAndRead(composer2, true, 1597363459,
					cameraGrantedState)).booleanValue();
			// The warning branch runs only when the flag is true and cameraPermissionRequested
			// holds false.
			if (videoOn && !((Boolean) this.cameraPermissionRequested.getValue()).booleanValue()) {
				UiComponents.bodyText("Sem a permissão da câmera, a sessão grava sem vídeo.", AppColors.warning, composer2, 54, 0);
				// showCameraOpenSettings picks between a button that sends the user to the app's
				// settings and one that asks for the permissions again.
				if (((Boolean) this.showCameraOpenSettings.getValue()).booleanValue()) {
					composer2.startReplaceGroup(1597370982);
					UiModifier settingsPadding = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 4, 0.0f, 0.0f, 13);
					composer2.startReplaceGroup(1597373121);
					boolean contextChanged2 = composer2.changedInstance(this.context);
					Object val2 = composer2.rememberedValue();
					if (contextChanged2 || val2 == empty) {
						// Rebuilt only when the context instance changes.
						Function0 action = new SettingsIntents(this.context, 12);
						composer2.updateRememberedValue(action);
						val2 = action;
					}
					Function0 action2 = (Function0) val2;
					composer2.end(false);
					UiComponents.ActionButton("Abrir as configurações do app", (P0.p_2) settingsPadding, false, false, false, E4.a_2.of(action2), composer2, 54, 28);
					composer2.end(false);
				} else {
					composer2.startReplaceGroup(1597374956);
					UiModifier permissionPadding = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 4, 0.0f, 0.0f, 13);
					composer2.startReplaceGroup(1597376723);
					boolean launcherChanged2 = composer2.changedInstance(this.launcher);
					Object val3 = composer2.rememberedValue();
					if (launcherChanged2 || val3 == empty) {
						// Built with the launcher holder and both the CAMERA and RECORD_AUDIO
						// permission names, so one tap covers video and sound.
						Function0 action3 = new app.race.CallbackRunner(this.launcher, 2, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
						composer2.updateRememberedValue(action3);
						val3 = action3;
					}
					Function0 action4 = (Function0) val3;
					composer2.end(false);
					UiComponents.ActionButton("Permitir a câmera", (P0.p_2) permissionPadding, false, false, false, E4.a_2.of(action4), composer2, 54, 28);
					composer2.end(false);
				}
				composer2.end(false);
			} else {
				// Reached when the flag is false, or when it is true and cameraPermissionRequested
				// is true; with the flag false nothing beyond the title row is drawn.
				composer2.end(false);
				if (((Boolean) cameraGrantedState.getValue()).booleanValue()) {
					// Câmera salva nas preferências, se ainda estiver na lista
					Iterator it = ((List) this.cameraList.getValue()).iterator();
					Object found;
					while (true) {
						if (!it.hasNext()) {
							found = null;
							break;
						}
						found = it.next();
						String key = ((CameraOption) found).chave;
						// The saved key is read under "camera" on every pass; the first option
						// whose chave equals it ends the loop, and found stays null when none
						// does.
						String saved = this.settings.prefs.getString("camera", "");
						Intrinsics.checkNotNull(saved);
						if (Intrinsics.areEqual(key, saved)) {
							break;
						}
					}
					CameraOption cameraOption2 = (CameraOption) found;
					CameraViewModel cameraViewModel = this.controller.cameraViewModel;
					// With no saved match, the view model's preferred option is shown instead,
					// which may itself be null.
					CameraOption selectedCameraOption = cameraOption2 == null ? cameraViewModel.preferredOption() : cameraOption2;
					String cameraLabel = "Câmera";
					long colorMutedWhite = AppColors.textMuted;
					long spValue = Units.sp(13);
					float spacing = 8;
					Texts.text(cameraLabel, androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13), colorMutedWhite, spValue, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3510, 0, 131056);
					LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
					int keyHash3 = composer2.compoundKeyHash;
					ComposeSlot locals3 = composer2.currentLocals();
					UiModifier materialized3 = Materializer.materialize(composer2, baseModifier);
					NodeConstructor nodeConstructor3 = NodeOps.create;
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(nodeConstructor3);
					} else {
						composer2.useNode();
					}
					NodeSetter nodeSetter6 = NodeOps.setMeasurePolicy;
					ComposeUtils.set(composer2, nodeSetter6, boxPolicy);
					NodeSetter nodeSetter7 = NodeOps.setLocals;
					ComposeUtils.set(composer2, nodeSetter7, locals3);
					NodeSetter nodeSetter8 = NodeOps.setKeyHash;
					if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash3))) {
						ComposeSupport.updateCompositeKeyHash(keyHash3, composer2, keyHash3, nodeSetter8);
					}
					NodeSetter nodeSetter9 = NodeOps.setModifier;
					ComposeUtils.set(composer2, nodeSetter9, materialized3);
					String str2;
					// Falls back to a searching message when there is no option or the option has
					// no nome; the arrow is appended in both cases.
					if (selectedCameraOption == null || (str2 = selectedCameraOption.nome) == null) {
						str2 = "procurando as câmeras...";
					}
					String str3 = str2 + "  ▾";
					long colorBlack = AppColors.textPrimary;
					P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
					float opacity = 1;
					long colorAccentBlue = AppColors.border;
					A.c_2 dropdownShadow = UiComponents.roundedShape;
					UiModifier dropdownShadow2 = android.support.v4.media.session.b_2.V(fillWidth, opacity, colorAccentBlue, dropdownShadow);
					composer2.startReplaceGroup(1998134700);
					Object val4 = composer2.rememberedValue();
					MutableValueState dropdownOpen = this.selectedCameraState;
					// Remembered without keys, so the action is built once for this slot and keeps
					// the state object it was first given.
					if (val4 == empty) {
						val4 = new FlagResetAction(dropdownOpen, 9);
						composer2.updateRememberedValue(val4);
					}
					Function0 action5 = (Function0) val4;
					composer2.end(false);
					Texts.text(str3, androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(dropdownShadow2, false, null, action5, 7), 12), colorBlack, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131064);
					// Read after the clickable text is drawn; the menu shows open whenever this
					// flag is true.
					boolean expanded = ((Boolean) dropdownOpen.getValue()).booleanValue();
					composer2.startReplaceGroup(1998136781);
					Object val5 = composer2.rememberedValue();
					if (val5 == empty) {
						val5 = new FlagResetAction(dropdownOpen, 10);
						composer2.updateRememberedValue(val5);
					}
					Function0 action6 = (Function0) val5;
					composer2.end(false);
					// The menu content lambda is remembered under a fixed key and receives the
					// controller, the camera list and the same open flag.
					Menus.dropdownMenu(expanded, action6, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
							ComposableLambdas.remember(1534523487, new DropdownMenuContent(this.controller, (D0.b0_2) this.cameraList, (D0.b0_2) dropdownOpen), composer2), composer2, 48);
					// Closes the box that holds the picker text and the menu.
					composer2.end(true);
					long spValue2 = Units.sp(13);
					float spacing2 = 4;
					Texts.text("Qualidade", androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, spacing2, 0.0f, 0.0f, 13), colorMutedWhite, spValue2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3510, 0, 131056);
					UiModifier dropdownShadow4 = android.support.v4.media.session.b_2.V(fillWidth, opacity, colorAccentBlue, dropdownShadow);
					RowPolicy rowPolicy2 = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer2, 0);
					int keyHash4 = composer2.compoundKeyHash;
					ComposeSlot locals4 = composer2.currentLocals();
					UiModifier materialized4 = Materializer.materialize(composer2, dropdownShadow4);
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(nodeConstructor3);
					} else {
						composer2.useNode();
					}
					ComposeUtils.set(composer2, nodeSetter6, rowPolicy2);
					ComposeUtils.set(composer2, nodeSetter7, locals4);
					if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash4))) {
						ComposeSupport.updateCompositeKeyHash(keyHash4, composer2, keyHash4, nodeSetter8);
					}
					ComposeUtils.set(composer2, nodeSetter9, materialized4);
					composer2.startReplaceGroup(1998148994);
					// Each pair is the value stored in qualityState and the label shown; with
					// qualityState "FHD", the 1080p cell gets the accent background and
					// selectedText color while the others stay transparent with textPrimary.
					Iterator it2 = CollectionsKt.listOf(new Pair[]{
							new Pair("HD", "720p"),
							new Pair("FHD", "1080p"),
							new Pair("UHD", "4K")
					}).iterator();
					MutableValueState quality;
					while (true) {
						boolean hasNext = it2.hasNext();
						// Assigned before the hasNext test so it is definitely set when the loop
						// exits; the hint below reads it.
						quality = this.qualityState;
						if (!hasNext) {
							break;
						}
						Pair pair = (Pair) it2.next();
						String qualityKey = (String) pair.getFirst();
						String qualityLabel = (String) pair.getSecond();
						long cornerRadius = Intrinsics.areEqual(qualityKey, (String) quality.getValue()) ? AppColors.selectedText : AppColors.textPrimary;
						long spValue3 = Units.sp(13);
						TextWeight textStyle = TextWeight.EMPHASIS;
						long cornerRadius2 = Intrinsics.areEqual(qualityKey, (String) quality.getValue()) ? AppColors.accent : ColorValue.TRANSPARENT;
						// Each option takes weight 1 in the row, so the three options share its
						// width equally.
						UiModifier dropdownShadow6 = androidx.compose.foundation.a_2.a(rowScope.weight(baseModifier, 1.0f, true), cornerRadius2, UiComponents.roundedShape);
						composer2.startReplaceGroup(1998164330);
						// Keyed on the option value as well as the instances, so each of the three
						// loop passes keeps its own action.
						boolean qualityChanged = composer2.changed(qualityKey) | composer2.changedInstance(this.settings) | composer2.changedInstance(this.controller);
						Object val6 = composer2.rememberedValue();
						if (qualityChanged || val6 == empty) {
							Function0 action7 = new SessionActionTask(qualityKey, this.settings, this.controller, quality, 12);
							composer2.updateRememberedValue(action7);
							val6 = action7;
						}
						Function0 action8 = (Function0) val6;
						composer2.end(false);
						Texts.text(qualityLabel, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(dropdownShadow6, false, null, action8, 7), 0.0f, 9, 1), cornerRadius, spValue3, textStyle, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer2, 199680, 0, 130512);
					}
					// Closes the loop group first, then the quality row node.
					composer2.end(false);
					composer2.end(true);
					composer2.startReplaceGroup(1597442629);
					// The hint shows for any quality other than "HD", including an unexpected
					// value.
					if (!Intrinsics.areEqual((String) quality.getValue(), "HD")) {
						long colorMutedWhite3 = AppColors.textMuted;
						long spValue4 = Units.sp(12);
						Texts.text("Em 720p a volta sobe para o site sem conversão.", androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, spacing2, 0.0f, 0.0f, 13), colorMutedWhite3, spValue4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3510, 0, 131056);
					}
					composer2.end(false);
					// Linha do som
					P0.p_2 fillWidth2 = androidx.compose.foundation.layout.c_2.a;
					UiModifier soundRowPadding = androidx.compose.foundation.layout.a_2.k(fillWidth2, 0.0f, 6, 0.0f, 0.0f, 13);
					RowPolicy rowPolicy3 = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer2, 48);
					int keyHash5 = composer2.compoundKeyHash;
					ComposeSlot locals5 = composer2.currentLocals();
					UiModifier materialized5 = Materializer.materialize(composer2, soundRowPadding);
					NodeConstructor nodeConstructor5 = NodeOps.create;
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(nodeConstructor5);
					} else {
						composer2.useNode();
					}
					ComposeUtils.set(composer2, NodeOps.setMeasurePolicy, rowPolicy3);
					ComposeUtils.set(composer2, NodeOps.setLocals, locals5);
					NodeSetter nodeSetter14 = NodeOps.setKeyHash;
					if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash5))) {
						ComposeSupport.updateCompositeKeyHash(keyHash5, composer2, keyHash5, nodeSetter14);
					}
					ComposeUtils.set(composer2, NodeOps.setModifier, materialized5);
					long colorWhite = AppColors.textPrimary;
					Texts.text("Gravar o som", rowScope.weight(baseModifier, 1.0f, true), colorWhite, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 131064);
					MutableValueState soundState = this.micPermissionGranted;
					// The sound toggle shows micPermissionGranted's value; its callback also gets
					// the launcher, so turning it on can involve a permission request.
					boolean micOn = ((Boolean) soundState.getValue()).booleanValue();
					composer2.startReplaceGroup(1998194900);
					boolean soundChanged = composer2.changedInstance(this.settings) | composer2.changedInstance(this.context) | composer2.changedInstance(this.launcher);
					Object val7 = composer2.rememberedValue();
					if (soundChanged || val7 == empty) {
						Function1 valueCallback3 = new ActionHandler2(this.settings, this.launcher, (D0.b0_2) soundState, this.context);
						composer2.updateRememberedValue(valueCallback3);
						val7 = valueCallback3;
					}
					Function1 valueCallback4 = (Function1) val7;
					composer2.end(false);
					androidx.compose.material3.a_2.a(micOn, valueCallback4, null, false, null, composer2, 0, 124);
					composer2.end(true);
					MutableValueState previewState = this.showPreview;
					// Preview visibility toggles between showing the live preview with a hide link
					// and showing a button that reveals it; each side remembers its own action
					// over the same state.
					if (((Boolean) previewState.getValue()).booleanValue()) {
						composer2.startReplaceGroup(-2018177391);
						// Preview em 16:9
						UiModifier previewModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.c(fillWidth2, 1.7777778f), 0.0f, spacing, 0.0f, 0.0f, 13);
						// Uses the same cameraViewModel that supplied the fallback camera option
						// above.
						CaptureHelpers.cameraPreview(cameraViewModel, (P0.p_2) previewModifier, composer2, 56);
						String str4 = "Esconder a câmera";
						long colorCyan = AppColors.accent;
						long spValue5 = Units.sp(14);
						composer2.startReplaceGroup(1597472303);
						Object val8 = composer2.rememberedValue();
						if (val8 == empty) {
							val8 = new FlagResetAction(previewState, 11);
							composer2.updateRememberedValue(val8);
						}
						Function0 action9 = (Function0) val8;
						composer2.end(false);
						Texts.text(str4, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(baseModifier, false, null, action9, 7), 0.0f, 10, 1), colorCyan, spValue5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131056);
						composer2.end(false);
					} else {
						composer2.startReplaceGroup(1597474339);
						UiModifier showButtonPadding = androidx.compose.foundation.layout.a_2.k(fillWidth2, 0.0f, spacing, 0.0f, 0.0f, 13);
						composer2.startReplaceGroup(1597476974);
						Object val9 = composer2.rememberedValue();
						if (val9 == empty) {
							val9 = new FlagResetAction(previewState, 12);
							composer2.updateRememberedValue(val9);
						}
						Function0 action10 = (Function0) val9;
						composer2.end(false);
						UiComponents.ActionButton("Ver a câmera (para posicionar)", (P0.p_2) showButtonPadding, false, false, false, E4.a_2.of(action10), composer2, 196662, 28);
						composer2.end(false);
					}
					composer2.startReplaceGroup(1597477846);
					MutableValueState statusState = this.statusMessage;
					// An empty erro adds nothing; any other text is shown as is.
					if (((RecorderState) statusState.getValue()).erro.length() > 0) {
						UiComponents.bodyText(((RecorderState) statusState.getValue()).erro, AppColors.error, composer2, 48, 0);
					}
					composer2.end(false);
					// Drawn whenever the camera section is, after the optional error.
					UiComponents.bodyText("Salvo em Filmes/BTT Suite.", 0L, composer2, 6, 2);
				}
			}
		} else {
			// Nothing changed, so the previous output of this group is kept as it is.
			composer2.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
