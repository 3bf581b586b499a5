// Stand-in for the game server's API.
package org.bukkit.persistence;

public interface PersistentDataType {

    PersistentDataType STRING = () -> String.class;

    PersistentDataType INTEGER = () -> Integer.class;

    Class<?> getComplexType();
}
