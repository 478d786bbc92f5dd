package app.diagnostics

/**
 * The ELM327 session under the name the task and continuation files give it
 * (the minified build's LiveStatus is the class that the readable files call ObdSession).
 */
typealias LiveStatus = ObdSession
