package http

/**
 * A URL's protocol as HttpUrl keeps it: its scheme name (e.g. "https"), which the URL string
 * starts with, followed by "://".
 */
class Protocol(val scheme: String)
