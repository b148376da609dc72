/*
 * Builds a sample stack with a bucket, an edge REST API, an inline Lambda function, a team tag and
 * subnets for an existing VPC, then attaches three aspects to it. Its IAM roles are then moved
 * into a second stack with the extractor, and each stack's name and template path are printed. The
 * order matters. Resources and stack aspects come first, then a first synthesis whose artifacts
 * feed the extractor, then a forced second synthesis that writes the final templates.
 */
package io.github.vellefen.cdkenterpriseiac.example;

import java.util.List;

import io.github.vellefen.cdkenterpriseiac.RemovePublicAccessBlockConfiguration;
import io.github.vellefen.cdkenterpriseiac.RemoveTags;
import io.github.vellefen.cdkenterpriseiac.ResourceExtractor;
import io.github.vellefen.cdkenterpriseiac.ResourceExtractorShareMethod;
import io.github.vellefen.cdkenterpriseiac.SetApiGatewayEndpointConfiguration;
import io.github.vellefen.cdkenterpriseiac.SplitVpcEvenly;
import software.amazon.awscdk.App;
import software.amazon.awscdk.Aspects;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StageSynthesisOptions;
import software.amazon.awscdk.Tags;
import software.amazon.awscdk.cxapi.CloudAssembly;
import software.amazon.awscdk.cxapi.CloudFormationStackArtifact;
import software.amazon.awscdk.services.apigateway.EndpointConfiguration;
import software.amazon.awscdk.services.apigateway.EndpointType;
import software.amazon.awscdk.services.apigateway.RestApi;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;
import software.amazon.awscdk.services.s3.BlockPublicAccess;
import software.amazon.awscdk.services.s3.Bucket;

/**
 * A CDK app that uses the library's aspects and writes its templates to cdk.out.
 */
public final class ExampleApp {
    public static void main(final String[] args) {
        // Sets cdk.out as the assembly directory, so the printed template paths lie under it.
        App app = App.Builder.create().outdir("cdk.out").build();

        Stack stack = new Stack(app, "ExampleStack");
        Bucket.Builder.create(stack, "Bucket").blockPublicAccess(BlockPublicAccess.BLOCK_ALL).build();
        RestApi.Builder.create(stack, "Api")
            .endpointConfiguration(EndpointConfiguration.builder().types(List.of(EndpointType.EDGE)).build())
            .build().getRoot().addMethod("GET");
        Function.Builder.create(stack, "Function").runtime(Runtime.NODEJS_20_X).handler("index.handler")
            .code(Code.fromInline("exports.handler = async () => {};")).build();
        Tags.of(stack).add("team", "platform");

        // Splits an existing VPC into one private subnet per availability zone.
        SplitVpcEvenly.Builder.create(stack, "Subnets")
            .vpcId("vpc-0123456789abcdef0").vpcCidr("10.0.0.0/16").routeTableId("rtb-0123456789abcdef0").build();

        // Only the bucket loses its tags; the function and the other resources keep the team tag.
        Aspects.of(stack).add(RemoveTags.Builder.create().cloudformationResource("AWS::S3::Bucket").build());
        Aspects.of(stack).add(new RemovePublicAccessBlockConfiguration());
        Aspects.of(stack).add(new SetApiGatewayEndpointConfiguration());

        // Starts empty and receives the AWS::IAM::Role resources moved out of ExampleStack, such
        // as the service role the function creates for itself.
        Stack iamStack = new Stack(app, "ExampleIamStack");

        // Extraction takes two syntheses: the first gives the artifacts that the extractor reads.
        CloudAssembly first = app.synth();
        // The extractor is added to the App rather than to a stack, so it visits both stacks.
        // CFN_OUTPUT makes ExampleStack import the role values that ExampleIamStack exports.
        Aspects.of(app).add(ResourceExtractor.Builder.create()
            .extractDestinationStack(iamStack)
            .resourceTypesToExtract(List.of("AWS::IAM::Role"))
            .stackArtifacts(first.getStacks())
            .valueShareMethod(ResourceExtractorShareMethod.CFN_OUTPUT)
            .build());
        // Forced because the App was already synthesized. The printed paths come from this second
        // assembly.
        CloudAssembly assembly = app.synth(StageSynthesisOptions.builder().force(true).build());
        for (CloudFormationStackArtifact artifact : assembly.getStacks()) {
            System.out.println(artifact.getStackName() + ": " + artifact.getTemplateFullPath());
        }
    }
}
