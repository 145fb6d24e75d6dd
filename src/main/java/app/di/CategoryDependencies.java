/*
 * Builds a fixed dependency graph from an AppModule and a ScreenModule and publishes each provider
 * in a public field. The repository, default-state and derived-state providers are wrapped by
 * ScopedProviders.cached, while the eight ScreenProvider loaders are not. Every loader is built on
 * one intermediate ScreenProvider, keyed 4, which itself reads from the repository provider. The
 * constructor's order matters, because repository must be assigned before derivedState and the
 * intermediate loader read it.
 */
package app.di;

import app.module.AppModule;

import app.update.DefaultStateFactory;

import app.screen.ScreenModule;

import app.inject.ModuleProvider;

import app.inject.ScreenProvider;

import app.provider.Provider;

import app.scoped.ScopedProviders;

import app.state.DerivedStateProvider;

public final class CategoryDependencies {
    public Provider repository;
    public Provider derivedState;
    public Provider defaultState;
    public ScreenProvider recentLoader;
    public ScreenProvider featuredLoader;
    public ScreenProvider popularLoader;
    public ScreenProvider latestLoader;
    public ScreenProvider searchLoader;
    public ScreenProvider sortLoader;
    public ScreenProvider filterLoader;
    public ScreenProvider categoryLoader;

    public CategoryDependencies(AppModule appModule, ScreenModule screenModule) {
        this.repository = ScopedProviders.cached(new ModuleProvider(0, appModule));
        this.defaultState = ScopedProviders.cached(DefaultStateFactory.INSTANCE);
        // derivedState is given the same cached repository provider, so both share whatever that
        // provider holds.
        Provider repositoryProvider = this.repository;
        this.derivedState = ScopedProviders.cached(new DerivedStateProvider(repositoryProvider, 0));
        Provider contextProvider = this.repository;
        // repoLoader is not stored in a field. It is reached only through the loaders built on it,
        // each with its own integer key.
        ScreenProvider repoLoader = new ScreenProvider(screenModule, contextProvider, 4);
        this.categoryLoader = new ScreenProvider(screenModule, repoLoader, 8);
        this.filterLoader = new ScreenProvider(screenModule, repoLoader, 5);
        this.sortLoader = new ScreenProvider(screenModule, repoLoader, 6);
        this.searchLoader = new ScreenProvider(screenModule, repoLoader, 7);
        this.latestLoader = new ScreenProvider(screenModule, repoLoader, 2);
        this.popularLoader = new ScreenProvider(screenModule, repoLoader, 3);
        this.featuredLoader = new ScreenProvider(screenModule, repoLoader, 1);
        this.recentLoader = new ScreenProvider(screenModule, repoLoader, 0);
    }
}
