/*
 * Runs one of two actions on a stored entry, chosen by the mode fixed at construction. Mode 0
 * clears a cached key and posts a success message with its color to the shared state. Any other
 * mode deletes the entry's JSON file, reloads, then clears that state.
 */
package app.ui3;

import android.content.Context;

import app.data.ChecksumEntry;
import app.data.DataDefinitions;
import app.data.DeviceHelper;
import common.TextConcat;
import graphics.ColorValue;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import runtime.MutableValueState;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ChannelConfig implements E4.Function0 {
	public final int mode;
	public final Context context;
	public final ChecksumEntry entry;
	public final MutableValueState selectedCameraState;

	public ChannelConfig(Context context, ChecksumEntry entry, MutableValueState selectedCameraState, int mode) {
		this.mode = mode;
		this.context = context;
		this.entry = entry;
		this.selectedCameraState = selectedCameraState;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			// Marca este carro como o em uso agora e mostra a confirmação.
			case 0:
				var modelHelper = DataDefinitions.DEFAULT_ITEM;
				var modelKey = this.entry.config.key();
				modelHelper.clearCachedKey(this.context, modelKey);
				String label2 = TextConcat.concat(this.entry.config.displayName(), " é o carro em uso agora.");
				long color2 = AppColors.success;
				ColorValue color = new ColorValue(color2);
				Pair message = new Pair(label2, color);
				this.selectedCameraState.setValue(message);
				return Unit.INSTANCE;
			// Apaga o arquivo do carro (nome derivado da chave) e recarrega, tudo sob o lock do registro;
			// depois limpa a mensagem.
			default:
				var helper2 = DataDefinitions.DEFAULT_ITEM;
				var key2 = this.entry.config.key();
				// Holding DEFAULT_ITEM's monitor keeps the delete and the reload together, so
				// other blocks that synchronize on it cannot run between them.
				synchronized(helper2) {
					var ctx = this.context;
					var store = DeviceHelper.getControlStore(ctx);
					// The file name is derived from the key: trim it, lower-case it with
					// Locale.ROOT, turn each run of characters outside a-z, 0-9, _ and - into one
					// underscore, strip edge underscores and keep at most 64 characters; " My Car
					// #1 " becomes my_car_1.json.
					String raw = StringsKt.trim(key2).toString();
					String lower = raw.toLowerCase(Locale.ROOT);
					var pattern = Pattern.compile("[^a-z0-9_-]+");
					String replaced = pattern.matcher(lower).replaceAll("_");
					String s = StringsKt.take(StringsKt.trim(replaced, '_'), 64);
					// A key with no usable characters becomes empty and then null, so no file is
					// deleted but the reload still runs.
					var sanitized = s.length() > 0 ? s : null;
					if (sanitized != null) {
						String fixed = sanitized.concat(".json");
						File dir = (File) store.dir;
						File target = new File(dir, fixed);
						target.delete();
					}
					helper2.reload(ctx);
				}
				this.selectedCameraState.setValue(null);
				return Unit.INSTANCE;
		}
	}
}
