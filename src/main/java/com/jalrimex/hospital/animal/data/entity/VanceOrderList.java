package com.jalrimex.hospital.animal.data.entity;

/**
 * One vaccination appointment row; nothing reads a field of it yet, so it has none.
 */
public class VanceOrderList {
}
