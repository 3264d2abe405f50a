// Stand-in for a Google Mobile Ads internal (latency-tracing names).
package gnss;

public enum CuiName {
    CUI_NAME_ADREQUEST,
    CUI_NAME_SCAR_RENDERING
}
