/*
 * Writes integer values as unsigned decimal text. Each value is printed through printQuoted when
 * quoted is set, and through print otherwise. Each method reads the signed Java value as the
 * unsigned value of the same width before formatting it.
 */
package io.writer;

public final class QuotedNumberWriter extends NumberWriter
{
    public final boolean quoted;

    public QuotedNumberWriter( b8.TextWriter s, boolean quoted )
    {
        super( s );
        this.quoted = quoted;
    }

    @Override
    public final void printInt( int value )
    {
        if ( quoted )
        {
            // Masking with 4294967295L widens the value without sign extension, so -1 becomes
            // 4294967295.
            printQuoted( Long.toString( ( long ) value & 4294967295L, 10 ) );
        }
        else
        {
            print( Long.toString( ( long ) value & 4294967295L, 10 ) );
        }
    }

    @Override
    public final void printByte( byte value )
    {
        if ( quoted )
        {
            // & 255 drops sign extension, so byte -1 prints as "255".
            printQuoted( String.valueOf( value & 255 ) );
        }
        else
        {
            print( String.valueOf( value & 255 ) );
        }
    }

    @Override
    public final void printLong( long value )
    {
        String s0;
        if ( quoted )
        {
            // Zero and positive values format directly. Negatives need manual conversion, because
            // Long.toString would print a minus sign.
            if ( value != 0 )
            {
                if ( value > 0 )
                {
                    s0 = Long.toString( value, 10 );
                }
                else
                {
                    // unsigned decimal digits of a negative value
                    char[] buf = new char[ 64 ];
                    int charPos = 63;
                    // Shifting right once makes the value non-negative and halves it, and dividing
                    // by 5 completes an unsigned division by 10. For -1 (unsigned
                    // 18446744073709551615) this gives i = 1844674407370955161.
                    long i = ( value >>> 1 ) / 5;
                    // value - i * 10 is the last digit, since both sides wrap the same way. For
                    // -1, i * 10 wraps to -6, and -1 - (-6) = 5.
                    buf[ 63 ] = Character.forDigit( ( int ) ( value - i * 10 ), 10 );
                    // Writes the remaining quotient digits from right to left into the buffer. 64
                    // slots cover the 20 digits at most.
                    for ( long q = i; q > 0; q = i )
                    {
                        buf[ --charPos ] = Character.forDigit( ( int ) ( q % 10 ), 10 );
                        i /= 10;
                    }

                    // Takes only the filled tail of the buffer.
                    s0 = new String( buf, charPos, 64 - charPos );
                }
            }
            else
            {
                s0 = "0";
            }

            printQuoted( s0 );
        }
        else
        {
            // Same conversion as the quoted branch, printed without quotes.
            if ( value != 0 )
            {
                if ( value > 0 )
                {
                    s0 = Long.toString( value, 10 );
                }
                else
                {
                    // unsigned decimal digits of a negative value
                    char[] buf = new char[ 64 ];
                    int charPos2 = 63;
                    long i = ( value >>> 1 ) / 5;
                    buf[ 63 ] = Character.forDigit( ( int ) ( value - i * 10 ), 10 );
                    for ( long q = i; q > 0; q = i )
                    {
                        buf[ --charPos2 ] = Character.forDigit( ( int ) ( q % 10 ), 10 );
                        i /= 10;
                    }

                    s0 = new String( buf, charPos2, 64 - charPos2 );
                }
            }
            else
            {
                s0 = "0";
            }

            print( s0 );
        }
    }

    @Override
    public final void printShort( short value )
    {
        if ( quoted )
        {
            // Masking with 0xFFFF makes short -1 print as "65535".
            printQuoted( String.valueOf( value & '\uffff' ) );
        }
        else
        {
            print( String.valueOf( value & '\uffff' ) );
        }
    }
}
