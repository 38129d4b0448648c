package vn.alleria.salestracking.response;

/**
 * Reply of the app version check.
 */
public class CheckVersionResponse extends StandarResponse {
}
