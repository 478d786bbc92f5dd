/*
 * Immutable snapshot of one decoded navigation record. It holds the summarised GpsReading plus the
 * raw time of week, UTC calendar fields, fix status, accuracy figures, an optional supply voltage
 * and two triples of sensor values. UbxStreamParser builds one per navigation frame and keeps the
 * newest in lastReading, which its status text reads. equals and hashCode cover every field in the
 * same order, comparing doubles with Double.compare.
 */
package app.account;

import hashing.DoubleHashKt;
import support.ComposeSupport;

public final class GpsData {

    /**
     * The same object goes into the sample that UbxStreamParser.feed returns. It must be non-null
     * because hashCode calls its hashCode directly.
     */
    public final GpsReading reading;
    /**
     * Read as an unsigned 32-bit number and masked into a long, so it ranges from 0 to 4294967295
     * and is never negative.
     */
    public final long itow;
    /**
     * The parser reads the year from an unsigned 16-bit value and the next five fields from single
     * unsigned bytes, so each of those is 0 to 255.
     */
    public final int year;
    public final int mes;
    public final int day;
    public final int hora;
    public final int minuto;
    public final int segundo;
    /**
     * Read as a signed 32-bit value, so unlike itow it may be negative.
     */
    public final int nano;
    /**
     * Unsigned byte from 0 to 255. The parser counts a fix only when it is 3.
     */
    public final int fixStatus;
    /**
     * The parser divides the raw vertical and speed values by 1000 and the heading value by
     * 100000, so a raw vertical value of 2500 becomes 2.5.
     */
    public final double precisaoVertical;
    public final double precisaoVelocidade;
    public final double precisaoRumo;
    /**
     * Raw unsigned 16-bit value divided by 100, so 150 becomes 1.5.
     */
    public final double pdop;
    /**
     * Null unless the parser was built with powered set; then it is the raw byte divided by 10.
     */
    public final Double voltage;

    /**
     * Signed 16-bit raw values divided by 1000, so a raw 0xFFFF becomes -0.001.
     */
    public final double gx;
    public final double gy;
    public final double gz;

    /**
     * Also signed 16-bit values, but divided by 100 instead.
     */
    public final double rx;
    public final double ry;
    public final double rz;

    public GpsData(
            GpsReading reading,
            long itow,
            int year,
            int mes,
            int day,
            int hora,
            int minuto,
            int segundo,
            int nano,
            int fixStatus,
            double precisaoVertical,
            double precisaoVelocidade,
            double precisaoRumo,
            double pdop,
            Double voltage,
            double gx,
            double gy,
            double gz,
            double rx,
            double ry,
            double rz
    ) {
        this.reading = reading;
        this.itow = itow;
        this.year = year;
        this.mes = mes;
        this.day = day;
        this.hora = hora;
        this.minuto = minuto;
        this.segundo = segundo;
        this.nano = nano;
        this.fixStatus = fixStatus;
        this.precisaoVertical = precisaoVertical;
        this.precisaoVelocidade = precisaoVelocidade;
        this.precisaoRumo = precisaoRumo;
        this.pdop = pdop;
        this.voltage = voltage;
        this.gx = gx;
        this.gy = gy;
        this.gz = gz;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    @Override
    public final String toString() {
        String text = "Dados(leitura=" + this.reading + ", itow=" + this.itow + ", ano=" + this.year + ", mes=" + this.mes
                + ", dia=" + this.day + ", hora=" + this.hora + ", minuto=" + this.minuto + ", segundo="
                + this.segundo + ", nano=" + this.nano + ", fixStatus=" + this.fixStatus + ", precisaoVertical="
                + this.precisaoVertical + ", precisaoVelocidade=" + this.precisaoVelocidade + ", precisaoRumo="
                + this.precisaoRumo + ", pdop=" + this.pdop + ", tensao=" + this.voltage + ", gx=" + this.gx
                + ", gy=" + this.gy + ", gz=" + this.gz + ", rx=" + this.rx + ", ry=" + this.ry + ", rz="
                + this.rz + ")";
        return text;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 before the next field is mixed in. Reading
        // must be non-null here, or this line throws NullPointerException.
        int result = this.reading.hashCode() * 31;
        result = ComposeSupport.hashLong(this.itow, result, 31);
        result = ComposeSupport.hashInt(this.year, result, 31);
        result = ComposeSupport.hashInt(this.mes, result, 31);
        result = ComposeSupport.hashInt(this.day, result, 31);
        result = ComposeSupport.hashInt(this.hora, result, 31);
        result = ComposeSupport.hashInt(this.minuto, result, 31);
        result = ComposeSupport.hashInt(this.segundo, result, 31);
        result = ComposeSupport.hashInt(this.nano, result, 31);
        result = ComposeSupport.hashInt(this.fixStatus, result, 31);
        result = DoubleHashKt.hashDouble(this.precisaoVertical, result, 31);
        result = DoubleHashKt.hashDouble(this.precisaoVelocidade, result, 31);
        result = DoubleHashKt.hashDouble(this.precisaoRumo, result, 31);
        result = DoubleHashKt.hashDouble(this.pdop, result, 31);
        Double voltage = this.voltage;
        // A null voltage adds 0 instead of throwing.
        result = (result + (voltage == null ? 0 : voltage.hashCode())) * 31;
        result = DoubleHashKt.hashDouble(this.gx, result, 31);
        result = DoubleHashKt.hashDouble(this.gy, result, 31);
        result = DoubleHashKt.hashDouble(this.gz, result, 31);
        result = DoubleHashKt.hashDouble(this.rx, result, 31);
        result = DoubleHashKt.hashDouble(this.ry, result, 31);
        // The last field is added without the trailing multiply, which ends the chain.
        return Double.hashCode(this.rz) + result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (!(other instanceof GpsData)) {
            result = false;
        } else {
            result = true;
            GpsData that = (GpsData) other;
            // Fields are checked in declaration order, and the chain stops at the first mismatch
            // with result false.
            if (!F4.j_2.a(this.reading, that.reading)) {
                result = false;
            } else if (this.itow != that.itow) {
                result = false;
            } else if (this.year != that.year) {
                result = false;
            } else if (this.mes != that.mes) {
                result = false;
            } else if (this.day != that.day) {
                result = false;
            } else if (this.hora != that.hora) {
                result = false;
            } else if (this.minuto != that.minuto) {
                result = false;
            } else if (this.segundo != that.segundo) {
                result = false;
            } else if (this.nano != that.nano) {
                result = false;
            } else if (this.fixStatus != that.fixStatus) {
                result = false;
            } else if (Double.compare(this.precisaoVertical, that.precisaoVertical) != 0) {
                result = false;
            } else if (Double.compare(this.precisaoVelocidade, that.precisaoVelocidade) != 0) {
                result = false;
            } else if (Double.compare(this.precisaoRumo, that.precisaoRumo) != 0) {
                result = false;
            } else if (Double.compare(this.pdop, that.pdop) != 0) {
                result = false;
            } else if (!F4.j_2.a(this.voltage, that.voltage)) {
                result = false;
            } else if (Double.compare(this.gx, that.gx) != 0) {
                result = false;
            } else if (Double.compare(this.gy, that.gy) != 0) {
                result = false;
            } else if (Double.compare(this.gz, that.gz) != 0) {
                result = false;
            } else if (Double.compare(this.rx, that.rx) != 0) {
                result = false;
            } else if (Double.compare(this.ry, that.ry) != 0) {
                result = false;
            } else if (Double.compare(this.rz, that.rz) != 0) {
                result = false;
            }
        }
        return result;
    }
}
