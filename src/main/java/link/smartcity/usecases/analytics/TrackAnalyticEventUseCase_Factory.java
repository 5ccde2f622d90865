/*
 * Supplies TrackAnalyticEventUseCase objects to Dagger by pairing a stored AnalyticsRepository
 * provider with the use case constructor. create builds the factory, and newInstance builds a use
 * case from a repository the caller already holds.
 */
package link.smartcity.usecases.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.repository.AnalyticsRepository;

public final class TrackAnalyticEventUseCase_Factory implements Factory<TrackAnalyticEventUseCase> {
    private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public TrackAnalyticEventUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public TrackAnalyticEventUseCase get() {
        // The provider is asked on each call, so every get returns a fresh use case; whether the
        // repository is shared depends on how the provider is bound.
        return newInstance(analyticsRepositoryProvider.get());
    }

    public static TrackAnalyticEventUseCase_Factory create(
            Provider<AnalyticsRepository> analyticsRepositoryProvider) {
        return new TrackAnalyticEventUseCase_Factory(analyticsRepositoryProvider);
    }

    public static TrackAnalyticEventUseCase newInstance(AnalyticsRepository analyticsRepository) {
        return new TrackAnalyticEventUseCase(analyticsRepository);
    }
}
