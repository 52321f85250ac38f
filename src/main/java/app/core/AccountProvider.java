package app.core;

/** Provides the account it was made with. */
public final class AccountProvider implements Provider2<AccountInfo> {
    public final AccountInfo account;

    public AccountProvider(AccountInfo account) {
        this.account = account;
    }


    @Override
    public AccountInfo get() {
        return account;
    }
}
