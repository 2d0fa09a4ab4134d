package org.jalmeno.yar.mandala.exceptions;

/**
 * Thrown where the code cannot get to, e.g. the default branch of a switch over every enum
 * constant.
 */
public class ShouldNotBeHereException extends RuntimeException {
}
