/*
 * Immutable snapshot of a link's status: connected and recording flags, whether data arrives
 * through a stream, a phase, a rate, frames per second and a time without a car. Changes are made
 * with copy$default, which builds a new instance from an existing one, and equals and hashCode
 * cover all seven fields. toString labels each field with its own key rather than the field name.
 */
package app.telemetry;

import app.common.ComposeSupport;

public final class Connection {
    public final boolean connected;
    public final int framesPerSecond;
    public final int phase;
    public final int rate;
    public final boolean recording;
    public final boolean streaming;
    public final long timeWithoutCar;

    /**
     * Starting state: disconnected, not recording or streaming, and every number zero.
     */
    public Connection() {
        this(false, 0, 0, false, false, 0, 0L);
    }

    // Each set bit of mask takes the matching value from connection instead of the argument.
    public static Connection copy$default(
            Connection connection, boolean connected, int phase, int rate, boolean recording, boolean streaming, int framesPerSecond, long timeWithoutCar, int mask) {
        // Bits map to the arguments in order: 1 connected, 2 phase, 4 rate, 8 recording, 16
        // streaming, 32 framesPerSecond, 64 timeWithoutCar. Mask 127 returns an equal copy, and
        // mask 0 takes every argument.
        boolean newConnected = (mask & 1) != 0 ? connection.connected : connected;
        int newPhase = (mask & 2) != 0 ? connection.phase : phase;
        int newRate = (mask & 4) != 0 ? connection.rate : rate;
        boolean newRecording = (mask & 8) != 0 ? connection.recording : recording;
        boolean newStreaming = (mask & 16) != 0 ? connection.streaming : streaming;
        int newFramesPerSecond = (mask & 32) != 0 ? connection.framesPerSecond : framesPerSecond;
        long newTimeWithoutCar = (mask & 64) != 0 ? connection.timeWithoutCar : timeWithoutCar;
        connection.getClass();
        // Passes the values in the constructor's order of connected, phase, rate, recording,
        // streaming, framesPerSecond, timeWithoutCar, which differs from the order the fields are
        // declared in.
        return new Connection(newConnected, newPhase, newRate, newRecording, newStreaming, newFramesPerSecond, newTimeWithoutCar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Connection)) {
            return false;
        }
        Connection connection = (Connection) other;
        // All seven fields must match; timeWithoutCar is compared last, as a long.
        if (this.connected != connection.connected) {
            return false;
        }
        if (this.phase != connection.phase) {
            return false;
        }
        if (this.rate != connection.rate) {
            return false;
        }
        if (this.recording != connection.recording) {
            return false;
        }
        if (this.streaming != connection.streaming) {
            return false;
        }
        if (this.framesPerSecond != connection.framesPerSecond) {
            return false;
        }
        return this.timeWithoutCar == connection.timeWithoutCar;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, from connected through
        // framesPerSecond, passing 31 at each step, and then adds the hash of timeWithoutCar.
        return Long.hashCode(this.timeWithoutCar)
                + ComposeSupport.hashInt(
                        this.framesPerSecond,
                        ComposeSupport.hashBoolean(
                                ComposeSupport.hashBoolean(
                                        ComposeSupport.hashInt(this.rate, ComposeSupport.hashInt(this.phase, Boolean.hashCode(this.connected) * 31, 31), 31),
                                        31,
                                        this.recording),
                                31,
                                this.streaming),
                        31);
    }

    @Override
    public final String toString() {
        return "Conexao(conectado="
                + this.connected
                + ", fase="
                + this.phase
                + ", taxa="
                + this.rate
                + ", gravando="
                + this.recording
                + ", viaFluxo="
                + this.streaming
                + ", quadrosPorSegundo="
                + this.framesPerSecond
                + ", semCarroHa="
                + this.timeWithoutCar
                + ")";
    }

    /**
     * Primary constructor; both the no-argument constructor and copy$default go through it.
     */
    public Connection(boolean connected, int phase, int rate, boolean recording, boolean streaming, int framesPerSecond, long timeWithoutCar) {
        this.connected = connected;
        this.phase = phase;
        this.rate = rate;
        this.recording = recording;
        this.streaming = streaming;
        this.framesPerSecond = framesPerSecond;
        this.timeWithoutCar = timeWithoutCar;
    }
}
