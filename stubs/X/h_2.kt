package X

/** Stand-in for the argument type of X.m_2.L (minified X.h_2, not identified). No member is called. */
open class h_2
