package bridge

/**
 * Stand-in for the library type the code names bridge.Attachment: only the type of the node
 * app.model.SessionHolder keeps (its session, null until assigned); nothing else names it, so
 * which class it is is not known.
 */
interface Attachment
