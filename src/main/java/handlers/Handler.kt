package handlers

/** A permission handler that a HandlerFactory supplies. */
interface Handler
