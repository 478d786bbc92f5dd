/*
 * Immutable holder of one channel reading: an index, a Double value that may be null, an age and
 * the raw bytes, with value equality over all four.
 */
package app.diagnostics;

import java.util.Arrays;
import java.util.Objects;

import compose.ComposeSupport;

/** Valor de um canal, com a sua idade e os bytes lidos. */
public final class ChannelValue {
    public final int index;
    public final Double value;
    public final long age;
    public final byte[] bytes;

    public ChannelValue(int index, Double value, long age, byte[] bytes) {
        this.index = index;
        this.value = value;
        this.age = age;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelValue)) {
            return false;
        }
        ChannelValue other = (ChannelValue) o;
        if (index != other.index) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        if (age != other.age) {
            return false;
        }
        // Compares the byte arrays by content, so two instances built from separate arrays with
        // the same bytes are equal. hashCode uses Arrays.hashCode to match.
        if (!Arrays.equals(bytes, other.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(index) * 31;
        // A null value hashes as 0, which agrees with Objects.equals treating two nulls as equal.
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = ComposeSupport.hashLong(age, result, 31);
        return result + (bytes != null ? Arrays.hashCode(bytes) : 0);
    }

    @Override
    public final String toString() {
        String text = Arrays.toString(bytes);
        // Prints the byte contents through Arrays.toString rather than the array identity.
        return "ValorCanal(i=" + index + ", valor=" + value + ", idade=" + age + ", bytes=" + text + ")";
    }
}
