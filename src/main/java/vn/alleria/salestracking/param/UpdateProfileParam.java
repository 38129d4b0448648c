package vn.alleria.salestracking.param;

/**
 * Body of the profile update; no caller fills it.
 */
public class UpdateProfileParam {
}
