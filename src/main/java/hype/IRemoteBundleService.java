package hype;

/** The remote service that takes and answers bundles (its client is BundleServiceProxy). */
public interface IRemoteBundleService {
}
