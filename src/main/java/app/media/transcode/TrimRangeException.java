package app.media.transcode;

/**
 * Thrown when a trim's start is not before its end; carries no message.
 */
public class TrimRangeException extends IllegalArgumentException {}
