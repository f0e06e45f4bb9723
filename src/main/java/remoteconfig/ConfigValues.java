package remoteconfig;

/**
 * The default values (and fetch settings) a remote config client starts from, before anything is
 * fetched.
 */
public interface ConfigValues {
}
