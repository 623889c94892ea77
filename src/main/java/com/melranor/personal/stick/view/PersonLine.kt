/*
 * An enum whose one constant lists 18 colored LineEntity segments joining the ids "0" to "17". All
 * colors are "#AARRGGBB" strings with the same alpha. Segments 2–8 and 5–11 use ratio 4, and all
 * the others use 1.
 */
package com.melranor.personal.stick.view

enum class PersonLine(var personLineType1: Array<LineEntity>) {

    /**
     * Ids are shared between entries, so the segments form one connected graph with a single cycle
     * through 1, 2, 8, 11 and 5.
     */
    PERSON_LINE_TYPE_1(
        arrayOf<LineEntity>(
            LineEntity("0", "1", "#AAFF0000", 1f),
            LineEntity("1", "2", "#AA008000"),
            LineEntity("2", "3", "#AA0000FF"),
            LineEntity("3", "4", "#AA000000"),
            LineEntity("1", "5", "#AAA52A2A"),
            LineEntity("5", "6", "#AAFFD700"),
            LineEntity("6", "7", "#AA808080"),
            LineEntity("2", "8", "#AAFFA500", 4f),
            LineEntity("8", "9", "#AAFFFF00"),
            LineEntity("9", "10", "#AAF5DEB3"),
            LineEntity("5", "11", "#AAFFC0CB", 4f),
            LineEntity("11", "12", "#AA8D4BBB"),
            LineEntity("12", "13", "#AAFFCC33"),
            LineEntity("11", "8", "#AAFF99CC"),
            LineEntity("0", "14", "#AAFF9933"),
            LineEntity("0", "15", "#AACC6666"),
            LineEntity("14", "16", "#AACC33FF"),
            LineEntity("15", "17", "#AACC3399")
        )
    )
}
