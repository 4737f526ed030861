/*
 * Subclass of v01$a that forwards calls to the object in its field b, cast to v81. sendString
 * passes the string straight to that object's b method, while setState first turns the state
 * number into a code and passes it to v81.d. Both methods call d$4 before forwarding.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class StringCommandSender extends v01$a {
    public StringCommandSender(ads_mobile_sdk.v01 v01Instance) {
        super(v01Instance);
    }

    public final void sendString(String str) {
        d$4();
        ((ads_mobile_sdk.v81) this.b).b(str);
    }

    public final void setState(int i) {
        int stateCode;
        d$4();
        ads_mobile_sdk.v81 target = (ads_mobile_sdk.v81) this.b;
        target.getClass();
        // State 6 stops here: dk1.a runs and then throw null raises a NullPointerException.
        if (i == 6) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        // states 1..5 map to codes 0..4
        switch (i) {
            case 1:
                stateCode = 0;
                break;
            case 2:
                stateCode = 1;
                break;
            case 3:
                stateCode = 2;
                break;
            case 4:
                stateCode = 3;
                break;
            case 5:
                stateCode = 4;
                break;
            case 6:
                stateCode = -1;
                break;
            default:
                // Any state outside 1 to 6, such as 0 or 7, throws NullPointerException through
                // throw null.
                throw null;
        }
        // For example, state 3 sends code 2 to the target.
        ads_mobile_sdk.v81.d(target, stateCode);
    }
}
