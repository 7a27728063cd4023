package app.media;

/**
 * A {@link ProvidersFactory} under the name some callers use: it hands each call on to the
 * factory of the same kind (5 the network-test HTTP client).
 */
public final class ClientFactory implements Action {
    public final ProvidersFactory factory;

    public ClientFactory(int kind) {
        this.factory = new ProvidersFactory(kind);
    }

    @Override
    public final Object invoke() {
        return factory.invoke();
    }
}
