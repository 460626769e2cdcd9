package net.jalvovia;

/**
 * Marks a network policy object (see app.date.ConscryptPlatform); it adds no members of its own.
 */
public interface NetPolicy {
}
