package app.text;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class IpAddressRegex implements Serializable {
    public final Pattern nativePattern;

    public IpAddressRegex() {
        // Matches IPv6-like (hex digits with colons) or IPv4-like (digits and dots) text.
        nativePattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
    }

    public final boolean matches2(CharSequence input) {
        // matches() requires the whole input to fit. Only character shape is checked, so "999.1"
        // matches too.
        return nativePattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        return nativePattern.toString();
    }
}
