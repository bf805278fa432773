package config;

/** The owner of a configuration callback. */
public class ConfigHolder {
}
