// Small working replacement for AE2.
package appeng.api.implementations.menuobjects;

public interface IPortableTerminal {
    LinkStatus getLinkStatus();

    record LinkStatus(boolean connected) {
    }
}
