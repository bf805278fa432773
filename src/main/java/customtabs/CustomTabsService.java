package customtabs;

/**
 * The browser's custom tabs service, as bound by a client.
 */
public interface CustomTabsService {
}
