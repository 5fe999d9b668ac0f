/*
 * Names four color notations as enum constants, with no data attached.
 */
package com.landalia.colortools;

public enum ColorType {
    rgb_decimal,
    rgb_hex,
    hsb,
    cmyk
}
