package app.calibration;

import kotlin.enums.EnumEntriesKt;

/**
 * How the phone sits in the car, which tells the front direction for the G-force axes.
 * AUTOMATICO learns the front from the readings; the fixed mounts give the front as an axis in
 * the phone's own frame (x right, y towards the top edge, z out of the screen).
 * Stored by name under "accModo".
 */
public enum CalibrationMode {
    AUTOMATICO("Automático", null),
    /** Phone upright, rear camera looking ahead: the front is behind the screen (-z). */
    CAMERA_TRASEIRA("Câmera traseira para a frente", new Vector3(0.0d, 0.0d, -1.0d)),
    /** Phone lying down, top edge pointing ahead (+y). */
    TOPO("Topo para a frente", new Vector3(0.0d, 1.0d, 0.0d));

    public static final y4.a_2<CalibrationMode> entries = new y4.a_2<>(EnumEntriesKt.enumEntries(values()));

    public final String label;
    /** Front direction in the phone's frame; null when it is learnt (AUTOMATICO). */
    public final Vector3 referenceAxis;

    CalibrationMode(String label, Vector3 referenceAxis) {
        this.label = label;
        this.referenceAxis = referenceAxis;
    }
}
