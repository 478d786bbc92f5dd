package l

/** Stand-in for androidx.appcompat.view.menu.MenuBuilder (minified l.j_2; appcompat is not served). No member is called. */
open class j_2
