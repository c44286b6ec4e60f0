package _cp;

/**
 * is in package _cp, one level below the root of the classpath
 */
public class __ {}
