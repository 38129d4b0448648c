package vn.alleria.salestracking.param;

/**
 * Body of the app version check; no caller fills it.
 */
public class CheckVersionParam {
}
