/*
 * Static string helpers that work on chars and fixed indices: scanning from the end, mapping chars
 * like a translation table, joining, and splitting at positions or at a separator char. The split
 * helpers build on each other: splitAt makes two parts, splitAtTwo, splitAtThree and
 * splitAtIndices call it again on the remainder with the indices shifted down, and prependString
 * with concatArrays puts the parts back together.
 */
package app.text;

public class StringUtils {
    /**
     * Scans from the end and decrements nth on each match, returning the match where it reaches
     * zero or below; an nth of 0 or less acts as 1. For "a/b/c", '/', 2 the first match at 3
     * leaves nth 1 and the match at 1 leaves 0, so 1 is returned; with too few matches, or an
     * empty str, the loop exits and -1 is returned.
     */
    public static int lastIndexOfNth( String str, char ch, int nth ){
        int index = str.length()-1;
        while( index >= 0 ){
            if ( str.charAt(index) == ch && --nth <= 0 )
                return index;
            index -= 1;
        }
        return index;
    }

    /**
     * Returns a string of ch of the same length as str, so "abc" with '*' gives "***"; null or
     * empty str gives "".
     */
    public static String repeatChar( String str, char ch ){
        if ( str == null || str.length() <= 0 )
            return "";

        char[] cs = new char[ str.length() ];
        for( int i = 0; i < cs.length; ++i ){
            cs[i] = ch;
        }

        return new String( cs );
    }

    /**
     * from and to are read for their length, so they must be non-null whenever str is non-empty.
     */
    public static String translateChars( String str, String from, String to ){
        if ( str == null || str.length() <= 0 || from.length() <= 0 || to.length() <= 0 )
            return str;

        char[] source = str.toCharArray();
        char[] result = new char[ str.length() ];

        char notDoDscCh = to.charAt( to.length() - 1 );

        for( int i = 0; i < source.length; ++i ){
            char chSrc = source[i];

            // 如果 from 中不存在，则不改变它
            // 如果 from 中存在，但索引 >= to.length()，则使用 to 的最后一个字符
            // 否则，根据 from 中存在的索引号设置它

            int index = from.lastIndexOf( chSrc );
            if ( index < 0 ){
                result[i] = chSrc;
            }else{
                result[i] = index >= to.length() ? notDoDscCh : to.charAt( index );
            }
        }

        return new String( result );
    }

    /**
     * The first element is always kept, a null one turning into "null" through String.valueOf,
     * while later nulls are skipped together with their separator: join(",", "a", null, "b") gives
     * "a,b" and join(",", null, "b") gives "null,b".
     */
    public static String join( String sep, String... elements ){
        if ( elements == null || elements.length <= 0 )
            return "";

        StringBuilder buf = new StringBuilder( String.valueOf( elements[0] ) );
        for( int i = 1; i < elements.length; ++i ){
            if ( elements[i] != null )
                buf.append( sep ).append( elements[i] );
        }

        return buf.toString();
    }


    /**
     * Gives "" instead of throwing for a null or empty array or an index outside 0 to length-1.
     */
    public static String elementAt( String[] array, int index ){
        if ( array == null || array.length <= 0 || index < 0 || index >= array.length )
            return "";

        return array[ index ];
    }


    /**
     * Always returns two parts; index may run from 0 to the length inclusive, a null str gives two
     * empty strings, and an index out of that range leaves the whole string in the first part.
     */
    public static String[] splitAt( String str, int index ){
        if ( str == null )
            return new String[]{ "", "" };

        if ( index < 0 || index > str.length() )
            return new String[]{ str, "" };

        return new String[]{ str.substring( 0, index ), str.substring( index ) };
    }

    /**
     * Both indices are positions in the original str, so the second is shifted by index1 before
     * splitting the rest. For "abcdef", 2, 4: "ab" and "cdef", then "cdef" split at 2 gives "cd"
     * and "ef", returned as {"ab","cd","ef"}.
     */
    public static String[] splitAtTwo( String str, int index1, int index2 ){
        String[] twoParts = splitAt( str, index1 );
        String part1 = elementAt( twoParts, 0 );
        String part2 = elementAt( twoParts, 1 );

        String[] threeParts = splitAt( part2, index2 - index1 );
        return prependString( part1, threeParts );
    }

    /**
     * Returns four parts; index2 and index3 are rebased by index1 and splitAtTwo works on the
     * remainder.
     */
    public static String[] splitAtThree( String str, int index1, int index2, int index3 ){
        String[] twoParts = splitAt( str, index1 );
        String part1 = elementAt( twoParts, 0 );
        String part2 = elementAt( twoParts, 1 );

        String[] threeParts = splitAtTwo( part2, index2 - index1, index3 - index1 );
        return prependString( part1, threeParts );
    }

    /**
     * Indices are positions in str and are rebased by the first index on each recursive call. For
     * "abcdef", 1, 3 the result is "a" plus "bcdef" split at 2, giving {"a","bc","def"}. Because a
     * remainder of length 1 or less stops the recursion, "abc", 2, 3 gives only {"ab","c"}.
     */
    public static String[] splitAtIndices( String str, int... indices ){
        // null 返回只含空串的数组
        if ( str == null )
            return new String[]{ "" };

        // 短路
        if ( str.length() <= 1 || indices.length <= 0 )
            return new String[]{ str };

        if ( indices.length <= 1 ){
            return splitAt( str, indices[0] );
        }

        int firstIndex = indices[0];
        int[] afterFirstIndices = new int[indices.length-1];

        for( int i = 0; i < afterFirstIndices.length; ++i ){
            afterFirstIndices[ i ] = indices[ i + 1 ] - firstIndex;
        }

        String[] twoParts = splitAt( str, firstIndex );
        String part1 = elementAt( twoParts, 0 );
        String part2 = elementAt( twoParts, 1 );
        return prependString( part1, splitAtIndices( part2, afterFirstIndices ) );
    }

    public static String[] appendOne( String[] container, String one ){
        return concatArrays( container, new String[] { one } );
    }

    public static String[] prependString( String one, String[] container ){
        return concatArrays( new String[] { one }, container );
    }

    /**
     * When one array is empty the other array itself is returned rather than a copy, so writing
     * into the result can change an input; only two empty inputs give a new array.
     */
    public static String[] concatArrays( String[] one, String[] two ){
        if ( one.length <= 0 )
            return two.length <= 0 ? new String[ 0 ] : two;

        if ( two.length <= 0 )
            return one;

        String[] output = new String[ one.length + two.length ];
        System.arraycopy( one, 0, output, 0, one.length );
        System.arraycopy( two, 0, output, one.length, two.length );
        return output;
    }

    /**
     * Parts are the separator count plus one, so separators that are adjacent or at either end
     * give empty parts: "a,,b" gives {"a","","b"} and "a," gives {"a",""}. A null str gives an
     * empty array and an empty str gives {""}.
     */
    public static String[] splitByChar( String str, char ch ){
        if ( str == null )
            return new String[0];

        if ( str.length() <= 0 )
            return new String[]{ str };

        int count = 1;
        for( int i = 0; i < str.length(); ++i )
            if ( str.charAt( i ) == ch )
                ++count;

        if ( count <= 1 )
            return new String[]{ str };

        String[] parts = new String[ count ];
        StringBuilder part = new StringBuilder( str.length() );
        int partIndex = 0;
        for( int i = 0; i < str.length() && partIndex < parts.length; ++i ){
            char chThis = str.charAt( i );
            if ( chThis == ch ){
                parts[ partIndex ] = part.toString();
                part.setLength( 0 );
                ++partIndex;
            }else{
                part.append( chThis );
            }
        }

        // The text after the last separator is never written inside the loop, so it is stored here
        // as the final part.
        parts[ partIndex ] = part.toString();

        return parts;
    }
}
