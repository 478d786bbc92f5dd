package X

/** Stand-in for the argument type of X.m_2.M (minified X.i_2, not identified). No member is called. */
open class i_2
