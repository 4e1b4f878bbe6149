// Stand-in of the game's entity.
package net.minecraft.entity;

public class Entity {
}
