package hype;

// An HTTP response: the raw response (qNwvNFz1SGBo444iPnWo4Tom) and the parsed body (XPOImbX87MfQzWhUjNGDTEHDBNVE, may be null).
public final class uF1FxRnxnon {
    public final HttpRawResponse qNwvNFz1SGBo444iPnWo4Tom;
    public final Object XPOImbX87MfQzWhUjNGDTEHDBNVE;

    public uF1FxRnxnon(HttpRawResponse raw, Object body) {
        this.qNwvNFz1SGBo444iPnWo4Tom = raw;
        this.XPOImbX87MfQzWhUjNGDTEHDBNVE = body;
    }

    @Override
    public String toString() {
        return String.valueOf(qNwvNFz1SGBo444iPnWo4Tom);
    }
}
