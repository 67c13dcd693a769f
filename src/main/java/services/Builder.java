package services;

/**
 * Collects the parts a ServiceBundle is made of; each is set by the caller before the bundle is
 * built.
 */
public final class Builder {
    /**
     * Each field starts null, and nothing here checks that it was set.
     */
    public Object authService;
    public Object tokenStore;
    public Object deviceHolder;
}
