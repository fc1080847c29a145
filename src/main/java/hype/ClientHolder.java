/*
 * Holds a VirtualView factory and a client field that the constructor leaves null.
 */
package hype;

public final class ClientHolder {
	public final VirtualView factory;
	public ClientState client;



	public ClientHolder(VirtualView factory) {
		this.factory = factory;
		ClientState.DEFAULT.getClass();
	}

}
