package net.jalvovia;

/**
 * Marks a platform hook of the network layer (see app.date.ConscryptPlatform); it adds no
 * members of its own.
 */
public interface NetHook {
}
