/*
 * Reports a placement whose header bidding status disagrees with the loadAd arguments, under the
 * invalid waterfall placement id code.
 */
package unnamed;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class HeaderBiddingMismatchException extends AdException {
    public HeaderBiddingMismatchException(String str) {
        super(Sdk$SDKError.b.INVALID_WATERFALL_PLACEMENT_ID, StringHelper.concat(str, " header bidding status does not match with loadAd parameters"), null);
    }
}
