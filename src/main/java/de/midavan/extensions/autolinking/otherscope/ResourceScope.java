/*
 * Declares an empty public class with no fields or methods of its own.
 */
package de.midavan.extensions.autolinking.otherscope;

public class ResourceScope {

}
