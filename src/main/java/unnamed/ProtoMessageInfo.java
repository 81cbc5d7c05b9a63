/*
 * Holds a message's default instance, its encoded info string and its object table, and decodes a
 * flags integer from the start of the string. A first char below 0xD800 is itself the flags value;
 * otherwise several chars make up a variable-length value. syntax maps the flags to 1, 2 or 3.
 */
package unnamed;

public final class ProtoMessageInfo {
    public final MessageLite defaultInstance;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageLite defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        char first = encodedInfo.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Chars at or above 0xD800 carry 13 more bits each until a smaller char ends the value.
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = encodedInfo.charAt(index);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // Example: the chars 0xD801 then 0x0002 give 0xD801 & 8191 = 6145, plus 2 << 13 =
                // 16384, so flags is 22529.
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    public final int syntax() {
        int flags = this.flags;
        // Bit 0 is tested first and wins: flags 5 yields 1, flags 4 yields 3 and flags 0 yields 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
