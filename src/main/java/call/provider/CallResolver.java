/*
 * Returns the same provider instance, read once from p_2.a, for every call.
 */
package call.provider;

import sg.e_2;
import sg.p_2;

public final class CallResolver implements p_2.b_2 {
    public final p_2 provider = p_2.a;

    @Override
    public final p_2 a(e_2 call) {
        b8.e_2.O(call, "call");
        return this.provider;
    }
}
