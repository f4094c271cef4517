/*
 * Lists the map place types, each pairing a numeric code, a pin drawable and a display name.
 */
package com.bradevik.boatroute.utils

import com.bradevik.boatroute.R

/**
 * position equals each entry's ordinal, 0 to 5, and matches the codes that getIconTypeResource
 * switches on.
 */
enum class IconResEnum(
        var position: Int,
        var drawable: Int,
        var placeName: String
) {

    BEACH_GOLD(
            0,
            R.drawable.pin_beach_gold,
            "Golden Beach"
    ),

    BEACH_BLUE(
            1,
            R.drawable.pin_beach_blue,
            "Beach"
    ),

    VIEW_POINT(
            2,
            R.drawable.icon_nature,
            "Nature spot"
    ),

    PORT(
            3,
            R.drawable.icon_port,
            "Port"
    ),

    CAVE(
            4,
            R.drawable.ic_cave,
            "Cave"
    ),

    ANCHOR(
            5,
            R.drawable.icon_anchor_point,
            "Boat rental start/ return"
    )

}
