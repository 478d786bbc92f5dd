package l

/** Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (minified l.t_2; appcompat is not served). No member is called. */
open class t_2 : j_2()
