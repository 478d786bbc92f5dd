/*
 * Label item for the recognition lap. equals treats every RecognitionReturn as equal, and hashCode
 * is a matching constant. toString returns a short fixed label instead of the constructor text.
 */
package app.ui3;

public final class RecognitionReturn extends LabeledItem {
    public static final RecognitionReturn VOLTA = new RecognitionReturn("Volta de reconhecimento");

    public RecognitionReturn(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RecognitionReturn);
    }

    public final int hashCode() {
        return -1522538494;
    }

    public final String toString() {
        return "Reconhecimento";
    }
}
