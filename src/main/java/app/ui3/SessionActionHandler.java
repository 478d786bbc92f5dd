package app.ui3;

/**
 * Click and back actions on the navigation back stack, merged into one class; kind selects the
 * action. Kind 5 closes the open destination (DialogQueue.advance); 2 and 3 open the GoPros
 * (pairing), 18 and 29 "Meus carros" (the car data), 19 the drag ranking, 23 the settings, where
 * the data source is chosen, 24 "Arquivos de carro", and 27 and 28 "Minha conta" (a stored session's
 * "Entrar" links in SessionPanel). Kinds 11 and 12 (ButtonRowContent) have no known action.
 */
public final class SessionActionHandler implements E4.a_2 {
    public final Object target;
    public final int kind;

    public SessionActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
            case 3:
                ((ConfirmCallback) target).navigate(GoProsTab.instance);
                return q4.n_2.a;
            case 5: {
                N0.t_2 items = ((DialogQueue) target).items;
                items.remove(items.size() - 1);
                return q4.n_2.a;
            }
            case 18:
            case 29:
                ((ConfirmCallback) target).navigate(MyCarsDestination.myCars);
                return q4.n_2.a;
            case 19:
                // The ranking with no subtitle (defaults bit 2) and its flag set (bit 1 clear).
                ((ConfirmCallback) target).navigate(new RankingTab(null, 2));
                return q4.n_2.a;
            case 23:
                ((ConfirmCallback) target).navigate(SettingsRoute.Settings);
                return q4.n_2.a;
            case 24:
                ((ConfirmCallback) target).navigate(CarCategory.INSTANCE);
                return q4.n_2.a;
            case 27:
            case 28:
                ((ConfirmCallback) target).navigate(MyAccountDestination.myAccount);
                return q4.n_2.a;
            default:
                throw new IllegalArgumentException("SessionActionHandler kind " + kind);
        }
    }
}
