// Заглушка authlib
package com.mojang.authlib;

/**
 * Holds only a name; authlib also keeps a UUID
 */
public record GameProfile(String getName) {
}
