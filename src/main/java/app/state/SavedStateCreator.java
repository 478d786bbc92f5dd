package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.FinalizeCoroutine;
import app.model.SessionInfo;
import app.mode.ModeAction;

/*  SavedStateCreator.java
    Fabricas de estado salvo (Parcelable)
    Responsabilidade: Recriar estados salvos a partir do Parcel conforme o tipo escolhido
*/
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

  /**
   * kind selects the type built: 0 is the base SavedState, 1 SessionInfo, 2 FinalizeCoroutine, and
   * any other value ModeAction.
   */
  public final int kind;

  public SavedStateCreator(int kind) {
    this.kind = kind;
  }

    // O estado base nao aceita estado herdado gravado no Parcel
    private EmptySavedState nullSuperState(Parcel parcel, ClassLoader classLoader) {
        // Reads exactly one parcelable. A non-null value is rejected, so every kind 0 read returns
        // the shared emptyState instance.
        Parcelable superState = parcel.readParcelable(classLoader);
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.emptyState;
    }

    /** Cria a instancia a partir do Parcel, usando o ClassLoader informado */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0 -> {
                return nullSuperState(parcel, classLoader);
            }
            case 1 -> {
                return new SessionInfo(parcel, classLoader);
            }
            case 2 -> {
                return new FinalizeCoroutine(parcel, classLoader);
            }
            default -> {
                return new ModeAction(parcel, classLoader);
            }
        }
    }

    /** Cria a instancia a partir apenas do Parcel */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Same mapping as the overload above, but with a null class loader.
        switch (kind) {
            case 0 -> {
                return nullSuperState(parcel, null);
            }
            case 1 -> {
                return new SessionInfo(parcel, null);
            }
            case 2 -> {
                return new FinalizeCoroutine(parcel, null);
            }
            default -> {
                return new ModeAction(parcel, null);
            }
        }
    }

    /** Cria um array com o tamanho solicitado */
    @Override
    public final Object[] newArray(int size) {
        // Kind 0 makes a SavedState array rather than an EmptySavedState one, so it can hold any
        // subclass.
        switch (kind) {
            case 0 -> {
                return new SavedState[size];
            }
            case 1 -> {
                return new SessionInfo[size];
            }
            case 2 -> {
                return new FinalizeCoroutine[size];
            }
            default -> {
                return new ModeAction[size];
            }
        }
    }
}
