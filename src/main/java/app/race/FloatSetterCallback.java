/*
 * Turns a Float callback into a progress update: each call unboxes the value and passes it, with
 * the stored name, to VideoUploader.setProgress, then returns Unit.
 */
package app.race;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetterCallback
        implements Function1 {
    public final int index;
    public final VideoUploader repo;
    public final String name;

    public FloatSetterCallback(VideoUploader raceRepository, String string, int n) {
        this.index = n;
        this.repo = raceRepository;
        this.name = string;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        String string = this.name;
        VideoUploader raceRepository = this.repo;
        int n = this.index;
        // Unboxing a null argument would throw; both index cases, 0 and any other value, take the
        // same setProgress path.
        Float value = (Float) object;
        switch (n) {
            case 0: {
                float f = value;
                raceRepository.setProgress(string, f);
                return unit;
            }
            default: {
                float f = value;
                raceRepository.setProgress(string, f);
                return unit;
            }
        }
    }
}
