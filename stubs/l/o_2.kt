package l

/**
 * Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (minified l.o_2; appcompat is not
 * served): onCloseMenu c, onOpenSubMenu e.
 */
interface o_2 {
    fun c(menu: j_2, closing: Boolean)

    fun e(menu: t_2): Boolean
}
